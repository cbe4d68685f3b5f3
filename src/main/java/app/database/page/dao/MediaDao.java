/*
 * Declares Kotlin suspend-style operations on PageRecord values (insert, delete, count, load all
 * and look up by a long), each returning Object and completing through its Continuation parameter.
 */
package app.database.page.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MediaDao {

    public Object insert2(final PageRecord[] records, final Continuation<? super Unit> $completion);

    public Object delete(final PageRecord[] records, final Continuation<? super Unit> $completion);

    public Object count(final Continuation<? super Unit> $completion);

    public Object getAll(final Continuation<? super List<PageRecord>> $completion);

    public Object findById(final long from, final Continuation<? super List<PageRecord>> $completion);

}
