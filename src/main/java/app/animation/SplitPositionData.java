/*
 * Plain holder of four keyframe sets: integer x and y positions and float x and y scales, with no
 * behaviour of its own.
 */
package app.animation;

public final class SplitPositionData {
    public final IntegerKeyframes xPosition, yPosition;
    public final FloatKeyframes xScale, yScale;

    public SplitPositionData(IntegerKeyframes xPosition, IntegerKeyframes yPosition, FloatKeyframes xScale, FloatKeyframes yScale) {
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.xScale = xScale;
        this.yScale = yScale;
    }
}
