/*
 * Exception carrying a message that describes a failed ad load.
 */
package app.cpu.ads.cache

class AdLoadException(message: String?) : Exception(message)
