package com.velnebex.examples.dao;

import com.velnebex.core.exception.BusinessException;
import com.velnebex.examples.dataobjects.City;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CityDao held in memory. Each save keeps a copy, so later changes to the caller's object are not
 * seen here.
 */
public class CityDaoImpl<T extends City> implements CityDao<T> {
    /**
     * Keeps insertion order, so listCities prints cities in the order they were saved.
     */
    private final Map<Long, City> cities = new LinkedHashMap<>();
    private long lastId;

    @Override
    public long save(T city) {
        City copy = new City();
        copy.setName(city.getName());
        copy.setZipCode(city.getZipCode());
        // Ids start at 1 and are never reused, even after a delete.
        cities.put(++lastId, copy);
        return lastId;
    }

    @Override
    public void listCities() {
        for (Map.Entry<Long, City> entry : cities.entrySet()) {
            System.out.println(entry.getKey() + ": " + entry.getValue());
        }
    }

    @Override
    public void delete(long cityId) throws BusinessException {
        // remove returns null for an id that is not held, and that becomes the BusinessException.
        if (cities.remove(cityId) == null) {
            throw new BusinessException("No city with id " + cityId);
        }
    }
}
