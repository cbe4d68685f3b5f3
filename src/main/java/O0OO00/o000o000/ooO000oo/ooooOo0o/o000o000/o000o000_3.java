package O0OO00.o000o000.ooO000oo.ooooOo0o.o000o000;

public final class o000o000_3 {
    public static final Holder instance = new Holder();

    public static Holder o000o000() {
        return instance;
    }

    public static final class Holder {
        public boolean initialized;
        public int size = 1;

        public final synchronized void oO0OOooO() {
            if (!this.initialized) {
                this.initialized = true;
                this.size = 1;
            }
        }

        public final synchronized void o0o0000o(int size) {
            this.size = size;
        }

        public final synchronized int o000o000() {
            return this.size;
        }
    }
}
