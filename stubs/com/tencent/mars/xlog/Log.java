// Stand-in for Tencent Mars xlog's Log (mars-xlog, not served; native): keeps the console-log switch.
package com.tencent.mars.xlog;

public class Log {
    public static volatile boolean consoleLogOpen;

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }
}
