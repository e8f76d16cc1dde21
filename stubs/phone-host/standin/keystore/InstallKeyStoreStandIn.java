package standin.keystore;

import java.security.Security;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Adds the device key store stand-in to the test JVM's security providers before the first test (surefire listener). */
public final class InstallKeyStoreStandIn extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreStandIn());
    }
}
