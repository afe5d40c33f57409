package com.brasavex.tvshowsquiz.domain.rest;

/**
 * The quiz server answered with an error; the message is the server's error text.
 */
public class RestDaoException extends Exception {

    public RestDaoException(String message) {
        super(message);
    }
}
