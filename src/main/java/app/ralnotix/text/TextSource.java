/*
 * Contract for any object that can supply its text as a CharSequence.
 */
package app.ralnotix.text;

public interface TextSource {
    CharSequence getText();
}
