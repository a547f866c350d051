/*
 * Implements PersistenceSession by passing every call straight to AbstractPersistenceSession,
 * which receives the Persistence at construction. No state or logic is added here.
 */
package com.velnebex.core.persistence;

import java.util.Collection;
import java.util.Set;

public class PersistenceSessionImpl extends AbstractPersistenceSession implements PersistenceSession {

  /**
   * Any Persistence is accepted, not only a file-backed one, and it goes unchanged to the parent.
   */
  public PersistenceSessionImpl(Persistence filePersistence) {
    super(filePersistence); 
  }

  @Override
  public void saveObjects(Class<?> ... classes) throws PersistenceException {
    // The varargs array is passed on as one array, so an empty call forwards an empty array.
    super.saveObjects(classes);
  }

  @Override
  public void removeAllObjects() throws PersistenceException {
    super.removeAllObjects();
  }

  @Override
  public Set<String> keySet() throws PersistenceException {
   return super.keySet();
  }
 
  /**
   * The extra exception types listed here must, under Java's override rules, be unchecked or
   * subtypes of PersistenceException, so callers using the interface only need to catch
   * PersistenceException.
   */
  @Override
  public void open() throws PersistenceException,
  PersistenceClassNotFoundException, InvalidPersistenceClassException,
  CorruptedDataException, PersistenceSerializationException {
    super.open();
  }

  @Override
  public Object getObject(String key) throws PersistenceException {
    return super.getObject(key);
  }
  
  @Override
  public Object getObject(final long recordIdentifier) throws PersistenceException, PersistenceClassNotFoundException, InvalidPersistenceClassException,
  CorruptedDataException, PersistenceSerializationException {
	// Same widened throws list as open; it resolves to the parent's long overload, not the String
	// one.
	return super.getObject(recordIdentifier);
  }

  @Override
  public Object addObject(String key, Object object) throws PersistenceException {
    return super.addObject(key, object);
  }


  @Override
  public Object removeObject(String key) throws PersistenceException {
    return super.removeObject(key);
  }

  @Override
  public Collection<Object>  getObjects() throws PersistenceException {
    return super.getObjects();
  }

  @Override
  public long getIdentifier(Class<?> classType)  throws PersistenceException {
    return super.getIdentifier(classType);
  }

}
