package app.console;

public final class ConsoleClock {
    public static final Companion Companion = new Companion();
    // When this process started (the class loads with the app).
    public static final long startTime = System.currentTimeMillis();

    public static final class Companion {
        public final long getStartTime() {
            return startTime;
        }
    }
}
