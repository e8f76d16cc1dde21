// Stand-in for the BlurView library (eightbitlab.com.blurview, served by no registry): what setupWith returns.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurEnabled(boolean enabled);
}
