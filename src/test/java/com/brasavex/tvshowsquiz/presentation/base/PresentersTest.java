/*
 * Tests base presenter behaviour through ProductionPresenter. A small subclass fixes the hash to
 * "hash1" and receives a ProductionDao proxy that accepts only byHash("hash1") and returns the
 * Flowable the test supplies. Trampoline schedulers make loading complete inside loadProduction.
 * One test shows that onDestroy disposes what was added with addToDisposable. The other shows that
 * an emitted production reaches the view as success and is then returned by getProduction, while
 * an error reaches the view as failure.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;

import io.reactivex.Flowable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresentersTest {

    static class View implements ProductionPresenter.ProductionLoadingView {
        String calls = "";
        @Override public void onProductionLoadSuccess() { calls += "success "; }
        @Override public void onProductionLoadFailed() { calls += "failed "; }
    }

    static class Presenter extends ProductionPresenter<View> {
        Presenter(View view, Flowable<Production> byHash) {
            // The assertions run inside the handler, so a call to any other DAO method, or with
            // another hash, fails the test.
            super(view, (ProductionDao) Proxy.newProxyInstance(ProductionDao.class.getClassLoader(),
                    new Class<?>[]{ProductionDao.class}, (proxy, method, args) -> {
                        assertEquals("byHash", method.getName());
                        assertEquals("hash1", args[0]);
                        return byHash;
                    }));
            setProdHash("hash1");
        }
    }

    @Before
    public void trampoline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void onDestroyDisposesWhatWasAdded() {
        // Flowable.never keeps both the load and the added subscription pending, so only onDestroy
        // can end them.
        Presenter presenter = new Presenter(new View(), Flowable.never());
        Disposable pending = Flowable.never().subscribe();
        presenter.addToDisposable(pending);
        presenter.loadProduction();
        presenter.onDestroy();
        assertTrue(pending.isDisposed());
    }

    @Test
    public void loadProductionReportsSuccessWithTheProductionOrFailure() {
        Production production = new Production();
        View view = new View();
        Presenter presenter = new Presenter(view, Flowable.just(production));
        presenter.loadProduction();
        assertEquals("success ", view.calls);
        // assertSame checks that the very emitted instance is kept.
        assertSame(production, presenter.getProduction());

        View failing = new View();
        // The error from byHash ends up in onProductionLoadFailed rather than being thrown to the
        // caller.
        new Presenter(failing, Flowable.error(new IllegalStateException("no row"))).loadProduction();
        assertEquals("failed ", failing.calls);
    }
}
