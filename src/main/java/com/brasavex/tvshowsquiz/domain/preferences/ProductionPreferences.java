package com.brasavex.tvshowsquiz.domain.preferences;

import java.util.Date;

public interface ProductionPreferences {

    /**
     * The epoch when nothing was stored for this production, never null.
     */
    Date getProductionLastUpdate(String hash);

    void setProductionLastUpdate(String hash, long lastUpdate);

    void setNewestCreatedDate(Date newestDate);

    Date getNewestCreatedDate();
}
