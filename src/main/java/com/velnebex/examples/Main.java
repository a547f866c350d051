package com.velnebex.examples;

import com.velnebex.core.exception.BusinessException;
import com.velnebex.examples.dao.CityDao;
import com.velnebex.examples.dao.CityDaoImpl;
import com.velnebex.examples.dataobjects.City;

public class Main {

    public static void main(String[] args) {
        // CityDaoImpl is shown only through the CityDao interface, so another implementation can
        // be swapped in here.
        CityDao<City> cityDAO = new CityDaoImpl<>();

        // Step1: Adding city1
        City city = new City();
        city.setName("New York");
        city.setZipCode(10701);
        // The same City instance is reused for every save below, so each later setter changes the
        // object passed here; ids are taken from save's return value, not from the object.
        long cityId1 = cityDAO.save(city);
        System.out.println("cityId1: " + cityId1);

        // Step2: Adding city 2, this city has the same name as city1
        city.setName("New York");
        city.setZipCode(10701);
        long cityId2 = cityDAO.save(city);
        System.out.println("cityId2: " + cityId2);

        //Step3: Adding city 3
        city.setName("Tokyo");
        city.setZipCode(10701);
        long cityId3 = cityDAO.save(city);

        // Step4: Listing cities
        cityDAO.listCities();

        // Step5: Adding city 4
        city.setName("Paris");
        city.setZipCode(10701);
        long cityId4 = cityDAO.save(city);
        System.out.println("cityId4: " + cityId4);

        // Step6: Deleting city 3
        try {
            // Only BusinessException is caught here, so the final listing still runs after a
            // failed delete.
            cityDAO.delete(cityId3);
        } catch (BusinessException ex) {
            //TODO: add user friendly message to describe the error
            ex.printStackTrace();
        }

        // Step7: Listing cities again to check Tokyo is not there anymore
        cityDAO.listCities();
    }
}
