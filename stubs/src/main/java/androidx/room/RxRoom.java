/*
 * Stand-in for androidx.room.RxRoom of room-rxjava2 (not served here): only the createFlowable that
 * the generated *_Impl DAOs call. It runs the query when subscribed and again each time the
 * database's InvalidationTracker reports a change to one of the given tables.
 */
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {

    private static final Object TABLES_CHANGED = new Object();

    private RxRoom() {
    }

    /**
     * Emits the callable's result on subscribe and after every change to tableNames. A null result
     * (no row) emits nothing. The query runs on the database's query executor, or on its
     * transaction executor when inTransaction is true.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase db, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? db.getTransactionExecutor() : db.getQueryExecutor());
        Flowable<Object> changes = Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(TABLES_CHANGED);
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> db.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(TABLES_CHANGED);
        }, BackpressureStrategy.LATEST);
        return changes
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(change -> Maybe.fromCallable(callable));
    }
}
