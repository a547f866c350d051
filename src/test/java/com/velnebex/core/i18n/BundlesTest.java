/*
 * Exercises the bundle helpers against test bundles: ReadLocalized's printed output, I18NUtility
 * lookup by class and locale with its fallback, its typed getters and defaults, a static default
 * bundle name, ResourceBundleUtils and ResourceBundleMap by base name or by class, and
 * VelnebexResourceBundle with a handler registered for a bundle type.
 */
package com.velnebex.core.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velnebex.SystemOut;
import com.velnebex.core.i10n.ResourceBundleMap;
import com.velnebex.testcases.core.TestResourceBundle;
import com.velnebex.testcases.core.i18n.TestI18NUtility;
import com.velnebex.testcases.core.i18n.TestResourceBundleUtils;
import com.velnebex.testcases.core.i18n.VelnebexResourceBundleTestCase;

import java.util.Locale;

import org.junit.Test;

public class BundlesTest {

	@Test
	public void readLocalizedPrintsTheFileAndEachLocale() throws Exception {
		// Constructing ReadLocalized is enough for it to print the file's pairs and each locale's
		// value.
		String text = SystemOut.capture(() -> new ReadLocalized());
		assertTrue(text, text.contains("LoginLabel:Login\n") && text.contains("LoginLabel=User\n") && text.contains("LoginLabel=Benutzer\n"));
	}

	@Test
	public void i18nUtilityFindsTheLocaleOrItsFallback() {
		I18NUtility zhCN = I18NUtility.getBundle(TestI18NUtility.class, new Locale("zh", "CN"));
		assertEquals("姓名", zhCN.getString("Name"));
		assertEquals(new Locale("zh", "CN"), zhCN.getLocale());
		// There is no zh_TW value here, so the lookup falls back to the zh bundle, and getLocale
		// reports that fallback locale rather than the one asked for.
		I18NUtility zhTW = I18NUtility.getBundle(TestI18NUtility.class, new Locale("zh", "TW"));
		assertEquals("名字", zhTW.getString("Name"));
		assertEquals(new Locale("zh"), zhTW.getLocale());
	}

	@Test
	public void i18nUtilityTypedValuesAndDefaults() {
		I18NUtility resBundle = I18NUtility.getBundle(I18NUtility.class);
		assertEquals(12, resBundle.getInteger("Month"));
		assertEquals(12, resBundle.getInteger("Month", 5));
		assertTrue(resBundle.getBoolean("HasGrayHair"));
		assertEquals('N', resBundle.getMnemonic("valueAsMnemonic"));
		// A missing key comes back as the key in double angle brackets, false as a boolean and
		// Integer.MIN_VALUE as an int, unless a default is passed, which is then returned.
		assertEquals("<<Company>>", resBundle.getString("Company"));
		assertFalse(resBundle.getBoolean("Company"));
		assertEquals(Integer.MIN_VALUE, resBundle.getInteger("Company"));
		assertEquals(5, resBundle.getInteger("Company", 5));
		assertEquals("none", resBundle.getString("Company", "none"));
		// A class with no bundle of its own yields a null locale.
		assertNull(I18NUtility.getBundle(Locale.class).getLocale());
	}

	@Test
	public void defaultBundleNameReplacesTheClassBundle() {
		// The default bundle name is static; the finally resets it to null so the class's own
		// bundle is used again, which the last assertion checks.
		I18NUtility.setDefaultBundleName("dMerge");
		try {
			assertEquals(640, I18NUtility.getBundle(TestI18NUtility.class).getInteger("dMergeFrame.width"));
		} finally {
			I18NUtility.setDefaultBundleName(null);
		}
		assertEquals("Name", I18NUtility.getBundle(TestI18NUtility.class).getString("Name"));
	}

	@Test
	public void bundlesByBaseNameAndByClass() {
		assertEquals("Cancel", ResourceBundleUtils.getInstance("org/velnebex/resources/Login").getValue("CancelLabel"));
		assertEquals("John Doe", ResourceBundleUtils.getInstance(TestResourceBundleUtils.class).getValue("Name"));
		assertEquals("Jane Doe", ResourceBundleMap.getInstance(TestResourceBundle.class).getString("name"));
	}

	@Test
	public void velnebexResourceBundleUsesTheHandlerOfItsType() {
		assertEquals("City", VelnebexResourceBundle.getResourceBundle(VelnebexResourceBundleTestCase.class).getMessage("City"));
		// Before any handler is registered for CUSTOM, getBundle returns null.
		assertNull(VelnebexResourceBundle.getBundle(ResourceBundleType.CUSTOM, VelnebexResourceBundleTestCase.class));
		// The handler ignores its class and locale and always loads the Login bundle for Germany,
		// so the lookup through BundlesTest gets the German text.
		VelnebexResourceBundle.registerResourceBundleHandler(ResourceBundleType.CUSTOM, (klass, locale) -> java.util.ResourceBundle.getBundle("org/velnebex/resources/Login", Locale.GERMANY));
		assertEquals("Abbrechen", VelnebexResourceBundle.getBundle(ResourceBundleType.CUSTOM, BundlesTest.class).getString("CancelLabel"));
	}
}
