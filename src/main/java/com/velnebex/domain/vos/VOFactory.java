package com.velnebex.domain.vos;

import com.velnebex.core.bos.BusinessObject;
import com.velnebex.domain.bos.Document;
import com.velnebex.domain.bos.Folder;
import com.velnebex.domain.impl.DocumentImpl;
import com.velnebex.domain.impl.FolderImpl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Factory to create a business transfer object from business object. 
 */
public final class VOFactory {
    /**
     * Create business transfer object with properties.
     * 
     * @param cls
     *            class to create the business transfer object from.
     * @param bo
     *            business object to copy the properties from.
     * @param reflect
     *            flag indicating if reflection is used for object creation.
     * @return business transfer object with properties.
     */
    public static <T> T getVo(final Class<T> cls, final BusinessObject bo, final boolean reflect) {
        T vobo = null;
        try {
            // A class that cannot be instantiated is rejected.
            vobo = cls.newInstance();
        } catch (final ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }

        if (reflect) {
            Method method = null;
            try {
                if (vobo != null) {
                    // Looked up by exact parameter types, so only classes declaring
                    // toVo(VOBusinessObject, BusinessObject) are found; otherwise
                    // NoSuchMethodException is printed and the bare new instance is returned.
                    method = cls.getMethod("toVo", VOBusinessObject.class, BusinessObject.class);
                }
                if (method != null) {
                    // The new instance is passed as both receiver and target, so it fills its own
                    // fields from bo.
                    vobo = (T) method.invoke(vobo, vobo, bo);
                }
            } catch (final ReflectiveOperationException e1) {
                System.err.println(e1);
            }
        } else {
            // Without reflection a class not implementing VOBase throws ClassCastException.
            final VOBase vo = (VOBase) vobo;
            vobo = (T) vo.toVo(vo, bo);
        }
        return vobo;
    }

    /**
     * Create business transfer objects with properties from the business objects.
     * @param cls the class type of the business transfer objects.
     * @param boList the business object list to copy the properties from.
     * @param reflect the flag indicating whether to use inheritance or reflection.
     * @return the list of business transfer objects.
     */
    public static <T> List<T> getVos(final Class<T> cls, final List<? extends BusinessObject> boList, final boolean reflect) {
        final List<T> vobos = new ArrayList<T>();
        for (final BusinessObject bo : boList) {
            // One new transfer object per business object, in list order; a null entry from getVo
            // is still added.
            final T vobo = getVo(cls, bo, reflect);
            vobos.add(vobo);
        }
        return vobos;
    }

    /**
     * Create business transfer objects with properties from the business objects.
     * @param cls the class type of the business transfer objects.
     * @param boList the business object list to copy the properties from.
     * @return the list of business transfer objects.
     */
    public static <T> List<T> getVos(final Class<T> cls, final List<? extends BusinessObject> boList) {
        // Defaults to the non-reflective path.
        return getVos(cls, boList, false);
    }

    /**
     * Test creating POJOs with reflection.
     */
    public static void testReflection() {
        final Folder hidden = new FolderImpl();
        hidden.setHidden(true);
        VOFolder dvo = VOFactory.getVo(VOFolder.class, hidden, true);
        System.out.println(dvo);
        System.out.println();

        final Folder visible = new FolderImpl();
        visible.setHidden(false);
        dvo = VOFactory.getVo(VOFolder.class, visible, true);
        System.out.println(dvo);
        System.out.println();
        System.out.println();

        Document d = new DocumentImpl();
        d.setType("doc");
        d.setSize(100);
        VODocument vobo = VOFactory.getVo(VODocument.class, d, true);
        System.out.println(vobo);

        d = new DocumentImpl();
        d.setType("xls");
        d.setSize(400);
        vobo = VOFactory.getVo(VODocument.class, d, true);
        System.out.println(vobo);
        System.out.println();
        System.out.println();

        final List<Folder> bos = new ArrayList<Folder>();
        bos.add(hidden);
        bos.add(visible);
        final List<VOFolder> vos = VOFactory.getVos(VOFolder.class, bos, true);
        System.out.println(vos);
    }

    /**
     * Test creating POJOs with inheritance.
     */
    public static void testInheritance() {
        final Folder hidden = new FolderImpl();
        hidden.setHidden(true);
        VOFolder dvo = VOFactory.getVo(VOFolder.class, hidden, false);
        System.out.println(dvo);
        System.out.println();
        final Folder visible = new FolderImpl();
        visible.setHidden(false);
        dvo = VOFactory.getVo(VOFolder.class, visible, false);
        System.out.println(dvo);
        System.out.println();
        System.out.println();

        Document d = new DocumentImpl();
        d.setType("doc");
        d.setSize(100);
        VODocument devo = VOFactory.getVo(VODocument.class, d, false);
        System.out.println(devo);
        d = new DocumentImpl();
        d.setType("xls");
        d.setSize(400);
        devo = VOFactory.getVo(VODocument.class, d, false);
        System.out.println(devo);
        System.out.println();
        System.out.println();

        final List<Folder> bos = new ArrayList<Folder>();
        bos.add(hidden);
        bos.add(visible);
        final List<VOFolder> vos = VOFactory.getVos(VOFolder.class, bos);
        System.out.println(vos);
    }

    /**
     * Test method.
     * 
     * @param args
     *            not used.
     */
    public static void main(final String[] args) {
        testReflection();

        System.out.println("---------------------------------------");
        testInheritance();
    }
}
