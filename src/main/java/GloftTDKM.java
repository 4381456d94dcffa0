/*
 * Runs the MIDlet lifecycle: startApp resumes one shared GameScreen, pauseApp pauses it
 * statically, and destroyApp stops the game loop through its static state.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GloftTDKM extends MIDlet {
    public static GloftTDKM instance;
    private static GameScreen gameScreen;

    public GloftTDKM() {
        instance = this;
    }

    public final void startApp() {
        // The platform calls startApp again after each pause, so the screen is built and
        // initialized only on the first call.
        if (gameScreen == null) {
            gameScreen = new GameScreen(this, Display.getDisplay(this));
            gameScreen.init();
        }
        gameScreen.resume();
    }

    public final void pauseApp() {
        GameScreen.pause();
    }

    public final void destroyApp(boolean unconditional) {
        if (gameScreen != null) {
            // a negative state tells the game loop to stop
            GameScreen.state = -1;
        }
    }
}
