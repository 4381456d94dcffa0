/**
 * Layout values derived from the screen size; the scaled offsets map a 320-pixel-high design to
 * the current height in 8.8 fixed point.
 */
public interface LayoutConstants {
    int baseHeight = 66;
    int screenWidth = ScreenMetrics.width;
    int screenHeight = ScreenMetrics.height;
    int centerX = screenWidth >> 1;
    int centerY = screenHeight >> 1;
    int rightMargin = screenWidth;
    int bottomMargin = screenHeight;
    int boardWidth = rightMargin;
    int boardLeft = bottomMargin;
    int halfBoardWidth = boardWidth >> 1;
    int halfBoardLeft = boardLeft >> 1;
    /**
     * Multiply and divide bind tighter than the shift, so a height of 640 gives 12*640/320 = 24,
     * then 24<<8 = 6144.
     */
    int scaledTop = 12 * GameScreen.screenHeight / 320 << 8;
    int scaledOffsetA = 14 * GameScreen.screenHeight / 320 << 8;
    /**
     * The added 128 is half of 256, which is 0.5 in 8.8 fixed point.
     */
    int scaledOffsetB = (4 * GameScreen.screenHeight / 320 << 8) + 128;
    int scaledOffsetC = 5 * GameScreen.screenHeight / 320 << 8;
    int scaledOffsetD = 30 * GameScreen.screenHeight / 320 << 8;
    int scaledOffsetE = (9 * GameScreen.screenHeight / 320 << 8) + 128;
    /**
     * Integer division truncates toward zero, so a height of 240 gives -5520/320 = -17, then
     * -17<<8 = -4352.
     */
    int scaledNegOffsetA = -23 * GameScreen.screenHeight / 320 << 8;
    int scaledNegOffsetB = -12 * GameScreen.screenHeight / 320 << 8;
    int scaledOffsetF = 9 * GameScreen.screenHeight / 320 << 8;
    int scaledNegOffsetC = -14 * GameScreen.screenHeight / 320 << 8;
    int lineSpacing = screenWidth - 166;
    int[][] pointTable = {{40, 100}, {50, 100}, {60, 100}, {70, 90}, {80, 80}, {90, 70}, {100, 60}, {100, 50}, {105, 40}, {110, 30}, {115, 20}, {120, 10}};
    int lineHeight = 42;
    int FontSize = 14;
}
