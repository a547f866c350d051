/*
 * Contract for a session over stored objects: it is opened, then objects are added, read, listed
 * or removed by string key, and can also be read by a numeric record identifier. Every method
 * declares PersistenceException.
 */
package com.velnebex.core.persistence;

import java.util.Collection;
import java.util.Set;

public interface PersistenceSession {

  void saveObjects(Class<?>... classes) throws PersistenceException ;

  void saveObject(Class<?> clazz) throws PersistenceException ;

  void open() throws PersistenceException ;

  boolean isOpened() throws PersistenceException ;

  boolean isClosed() throws PersistenceException ;

  Object getObject(final String key) throws PersistenceException ;

  /**
   * Second lookup path, by the long record identifier instead of the string key.
   */
  Object getObject(final long recordIdentifier) throws PersistenceException;

  Object addObject(String key, Object object) throws PersistenceException ;
  
  Set<String> keySet() throws PersistenceException ;
  
  Collection<Object>  getObjects() throws PersistenceException ;
  
  /**
   * Gives back a long identifier for a class type rather than for a stored object.
   */
  long getIdentifier(Class<?> classType)  throws PersistenceException ;
  
  Object removeObject(String key) throws PersistenceException ;
  
  void removeAllObjects() throws PersistenceException ;

}
