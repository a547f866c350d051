/*
 * Element names that AddressParser compares with equals while parsing and writes back out, so a
 * change here affects both reading and writing.
 */
package com.velnebex.testcases.core.xml;

import com.velnebex.core.xml.XMLTag;

/**
 *
 * <p>
 * XML Constants.
 * </p>
 */
public interface AddressXMLTag extends XMLTag
{
    String TAG_ADDRESSES = "Addresses";
    String TAG_ADDRESS = "Address";
    String TAG_STREET = "Street";
    String TAG_CITY = "City";
    String TAG_STATE = "State";
    String TAG_PIN_CODE = "PinCode";
    String TAG_COUNTRY = "Country";
}
