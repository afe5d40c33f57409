/*
 * Turns the DAO's stream of every stored production into a stream of their titles. The database is
 * read on the RxJava io scheduler, and results are delivered on the Android main thread.
 */
package com.brasavex.tvshowsquiz.domain;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductionsUtils {

    private static final String TAG = ProductionsUtils.class.getName();

    private final ProductionDao productionDao;
    @Inject
    public ProductionsUtils(ProductionDao productionDao) {
        this.productionDao = productionDao;
    }


    /**
     * Each list the DAO emits is mapped to a new list of titles in the same order. A null title
     * stays null in the list. Because observeOn comes after map, the mapping runs on the io thread
     * and only the finished list moves to the main thread.
     */
    public Flowable<List<String>> loadProductionsNames(){
        return productionDao.getAll()
                .subscribeOn(Schedulers.io())
                .map(productionsList -> {
                    List<String> productionsNames = new ArrayList<>();
                    for(Production production: productionsList){
                        productionsNames.add(production.getTitle());
                    }
                    return productionsNames;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Callback pair for a titles load: one method for failure, and one that receives the titles on
     * success.
     */
    public interface ProductionNamesListener {
        void onProductionsNamesFailed();

        void onProductionsNamesSuccess(List<String> productionsNames);
    }
}
