package com.velnebex.examples.dao;

import com.velnebex.core.exception.BusinessException;

/**
 * Stores cities under the ids it hands out.
 */
public interface CityDao<T> {

    /**
     * Stores the city as it is now and returns its new id.
     */
    long save(T city);

    /**
     * Prints each stored city with its id.
     */
    void listCities();

    /**
     * Removes the city with this id; an id not held throws BusinessException.
     */
    void delete(long cityId) throws BusinessException;
}
