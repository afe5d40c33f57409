package com.brasavex.tvshowsquiz.domain.resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads the bundled JSON files (UTF-8) and closes the stream when done.
 */
public class JsonFilesReader {

    private final Gson gson = new Gson();

    /**
     * The shows file is a JSON array of productions.
     */
    public List<ProductionJsonDao> getProductions(InputStream inputStream) throws IOException {
        try (Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, new TypeToken<List<ProductionJsonDao>>() {}.getType());
        }
    }

    public ProductionDataDao getProductionData(InputStream inputStream) throws IOException {
        try (Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, ProductionDataDao.class);
        }
    }
}
