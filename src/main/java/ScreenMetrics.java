/**
 * The screen's size, measured from the game screen in GameScreen.init before LayoutConstants is read.
 */
public final class ScreenMetrics {
    public static int width;
    public static int height;
}
