package com.velnebex.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.velnebex.SystemOut;
import com.velnebex.core.exception.BusinessException;
import com.velnebex.examples.dao.CityDaoImpl;
import com.velnebex.examples.dataobjects.City;

public class MainTest {

	/** C4: each saved city keeps its values, and Tokyo is gone from the last listing. */
	@Test
	public void mainSavesListsAndDeletes() throws Exception {
		String out = SystemOut.capture(() -> Main.main(new String[0]));
		// Ids start at 1. After the delete, id 3 is missing from the listing and the next city
		// gets id 4, so ids are not reused.
		assertEquals(String.join(System.lineSeparator(), "cityId1: 1", "cityId2: 2",
				"1: City [name=New York, zipCode=10701]", "2: City [name=New York, zipCode=10701]",
				"3: City [name=Tokyo, zipCode=10701]", "cityId4: 4",
				"1: City [name=New York, zipCode=10701]", "2: City [name=New York, zipCode=10701]",
				"4: City [name=Paris, zipCode=10701]", ""), out);
	}

	/** Deleting an id the DAO does not hold (or no longer holds) is refused. */
	@Test
	public void deleteUnknownIdThrows() throws BusinessException {
		CityDaoImpl<City> dao = new CityDaoImpl<>();
		long id = dao.save(new City());
		dao.delete(id);
		try {
			// A second delete of the same id must throw rather than pass silently.
			dao.delete(id);
			fail();
		} catch (BusinessException expected) {
			// The first save gets id 1, and the message names it.
			assertEquals("No city with id 1", expected.getMessage());
		}
	}
}
