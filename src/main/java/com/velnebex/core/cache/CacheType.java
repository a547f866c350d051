package com.velnebex.core.cache;

/**
 * The <code>CacheType</code> enumeration defines the various types of caches to
 * support. Note that this list is for <b>configuration only</b>; at runtime, a
 * cache may be of any type.
 * 
 */
public enum CacheType {

    /**
     * The first four constants name storage kinds, while the rest name the purpose of a cache.
     * Both groups are for configuration, and getCacheType returns the string in brackets.
     */
    MEMORY( "Memory" ),
    DISK( "Disk" ),
    LITERAL( "Literal" ),
    REMOTE( "Remote" ),
    
    CONFIGURATION_CACHE("configuration-cache"),
    SESSION_CACHE("session-cache"),
    CONTENT_CACHE("content-cache"),
    EVENT_CACHE("event-cache"),
    USERS_CACHE( "users-cache" ),
    PERMISSION_CACHE( "permission-cache" ),
    IP_CACHE( "ip-cache" ),
    COMPANY_CACHE( "company-cache" ),
    LOOKUP_CACHE("lookup-cache"),
    GENERIC_CACHE("generic-cache"),
    CLIENT_CACHE("client-cache");

    /**
     * Holds the configured name, such as "session-cache", and not the enum constant name
     * SESSION_CACHE.
     */
    private String cacheType;

    /**
     * Constructor.
     * 
     * @param cacheType The name of the cache type.
     */
    private CacheType(String cacheType) {
        this.cacheType = cacheType;
    }

    /**
     * Returns the name of the cache type.
     * 
     * @return Cache type.
     */
    public String getCacheType() {
        return this.cacheType;
    }

}
