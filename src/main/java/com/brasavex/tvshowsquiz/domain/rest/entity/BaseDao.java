/*
 * Base for REST response objects with an optional error field; a null or empty error counts as
 * success, and checkSuccess reports the outcome as a Flowable.
 */
package com.brasavex.tvshowsquiz.domain.rest.entity;

import com.brasavex.tvshowsquiz.domain.rest.RestDaoException;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Flowable;

class BaseDao<T> {

	@SerializedName("error")
	String error;

	BaseDao() {
	}

	private String getErrorMessage() {
		return error;
	}

	boolean isSuccess() {
		return error == null || error.isEmpty();
	}

	public Flowable<T> checkSuccess() {
		// The check runs only on subscription: success emits this object, and a non-empty error
		// becomes an onError carrying its message.
		return Flowable.fromCallable(() -> {
			if (isSuccess()) {
				return (T) this;
			} else {
				throw new RestDaoException(getErrorMessage());
			}
		});
	}

	@Override
	public String toString() {
		return "BaseDao {" + "error='" + error + '\'' + '}';
	}
}
