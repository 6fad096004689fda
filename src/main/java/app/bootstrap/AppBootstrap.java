/*
 * Startup hook whose init body is empty, so calling it has no effect.
 */
package app.bootstrap;

/**
 * 格式转换开始前的准备：转换交给系统的 ffmpeg，不需要初始化
 */
public class AppBootstrap {
    public static void init() {
    }
}
