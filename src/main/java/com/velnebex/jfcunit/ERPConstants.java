/*
 * Holds a login, a JNDI lookup name, a local naming-server host and port, and JBoss naming factory
 * and package prefix settings as interface constants.
 */
package com.velnebex.jfcunit;

public interface ERPConstants {
    public static final String USER_NAME = "sa";
    public static final String PASSWORD = "<password>";

    public static final String SERVER_JNDI_NAME = "RemoteDataBroker";

    public static final String HOST_NAME = "localhost";
    public static final String SERVER_PORT = "1099";

    public static final String INITIAL_CONTEXT_FACTORY = "org.jnp.interfaces.NamingContextFactory";
    public static final String URL_PKG_PREFIXES = "org.jboss.naming:org.jnp.interfaces";
}
