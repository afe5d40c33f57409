package com.google.android.gms.games;

/**
 * Stand-in for Play Games Services' EventsClient (the project only holds one).
 */
public class EventsClient {

    EventsClient() {
    }
}
