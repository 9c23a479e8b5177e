/*
 * Lists the classes that sit directly in one package, taking them from the class path. The class
 * loader gives every location of the package's folder path. Folders are listed on disk, and jars
 * are scanned entry by entry. Names go into a set, so a class found in several locations counts
 * once, and classes of subpackages are left out.
 */
package standin;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its generated route, interceptor and provider tables by listing the classes of
 * the installed APK's dex files. Under Robolectric there is no dex: this shadow lists the classes
 * of the package from the class path instead (folders and jars). Registered for every test in
 * robolectric.properties.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        // The dotted name becomes a folder path such as "a/b", with no trailing slash, which
        // matches folder and jar locations alike.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files;
                try {
                    files = new File(url.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    // Wrapped so that the method's declared IOException covers a bad location.
                    throw new IOException(e);
                }
                // listFiles returns null when the location is not a readable folder.
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    String name = file.getName();
                    if (name.endsWith(".class")) {
                        // For example, "Foo.class" in package "a.b" gives "a.b.Foo".
                        classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // With path "a/b", "a/b/C.class" is kept but "a/b/c/D.class" is skipped,
                    // because a '/' follows the prefix.
                    if (name.startsWith(path + "/") && name.endsWith(".class")
                            && name.indexOf('/', path.length() + 1) < 0) {
                        classNames.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
                    }
                }
            }
        }
        return classNames;
    }
}
