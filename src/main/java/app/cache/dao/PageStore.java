/*
 * Declares the lookup contract for the cache layer. Four methods turn two strings into a
 * SourceKey, four read a list of strings from a text and a count, and defaultEntry returns a
 * SourceKey with no input.
 */
package app.cache.dao;

import java.util.List;

import app.transition.model.SourceKey;

public interface PageStore {
    SourceKey createEntry(String first, String second);

    SourceKey resolveEntry(String first, String second);

    List<String> readPages(String text, int count);

    SourceKey fetchEntry(String first, String second);

    List<String> readLines(String text, int count);

    List<String> readWords(String text, int count);

    List<String> readTokens(String text, int count);

    SourceKey updateEntry(String first, String second);

    SourceKey defaultEntry();

}
