package com.velnebex.core.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.velnebex.SystemOut;
import com.velnebex.domain.impl.DocumentImpl;
import com.velnebex.domain.json.JSONFolder;
import com.velnebex.testcases.core.TestJSONUtility;

public class JSONUtilityTest {

	/** C3: TestJSONUtility turns folders and documents into their JSON types, both ways. */
	@Test
	public void testJSONUtilityPrintsFoldersAndDocuments() throws Exception {
		String out = SystemOut.capture(() -> TestJSONUtility.main(new String[0]));
		// Splits on the line of dashes; split drops trailing empty pieces, so two halves means
		// exactly one such line.
		String[] halves = out.split("-+\\R");
		assertEquals(2, halves.length);
		for (String half : halves) {
			assertTrue(half, half.contains("[JSONFolder[hidden=true, businessObject=null, boName=BOFolder], "
					+ "JSONFolder[hidden=false, businessObject=null, boName=BOFolder]]"));
			assertTrue(half, half.contains("JSONDocument[size=400, type=xls, businessObject=null, boName=DocumentBO]"));
		}
	}

	/** Business objects leave out their listeners; a JSON type keeps its name; errors become an array. */
	@Test
	public void jsonText() {
		DocumentImpl document = new DocumentImpl();
		document.setType("doc");
		// Added so the JSON text must leave the listener out.
		document.addPropertyChangeListener(event -> { });
		assertEquals("{\"type\":\"doc\",\"size\":0}", document.toJSONString());
		JSONFolder folder = JSONUtility.toObject("{\"hidden\":true}", JSONFolder.class);
		// hidden comes back as the string "true", and the JSON type adds its boName.
		assertEquals("{\"hidden\":\"true\",\"boName\":\"BOFolder\"}", folder.toJSONString());
		// An exception becomes an array of one object with its type and message.
		assertEquals("[{\"type\":\"java.lang.IllegalStateException\",\"message\":\"boom\"}]",
				JSONUtility.toJSONString(new IllegalStateException("boom")));
	}

	/** A type without a no-argument constructor is rejected, by reflection or not. */
	@Test
	public void typeWithoutNoArgumentConstructor() {
		// Both paths must fail the same way, with an InstantiationException as the cause.
		for (boolean useReflection : new boolean[] { true, false }) {
			try {
				JSONUtility.toJSONString(JSONBusinessObject.class, new DocumentImpl(), useReflection);
				fail("no error, useReflection " + useReflection);
			} catch (IllegalArgumentException expected) {
				assertTrue(expected.getCause() instanceof InstantiationException);
			}
		}
	}
}
