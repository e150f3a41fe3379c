/* Stands in for the device's dex listing: under Robolectric there is no dex, so this DexFile shadow lists the
   ARouter route classes found on the class path, and ARouter finds its routes. */
package stubhost;

import dalvik.system.DexFile;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * ARouter 1.5.2 finds its generated route classes by listing the APK's dex files (ClassUtils -> new DexFile(sourceDir).entries()).
 * On the JVM there is no dex: Robolectric's sourceDir is the aapt resource apk and entries() NPEs, so ARouter finds 0 routes.
 * This shadow makes entries() return the route classes that are on the test classpath (directories or jars).
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ArouterDexFileShadow extends ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    /**
     * The file name is ignored, unlike Android's DexFile, which opens that file and throws
     * IOException if it can't.
     */
    @Implementation
    protected void __constructor__(String fileName) {}

    /**
     * Gives the route classes on the class path for any file, unlike DexFile, which lists the
     * classes of its own dex.
     */
    @Implementation
    protected Enumeration<String> entries() {
        Set<String> names = new TreeSet<>();
        try {
            Enumeration<URL> urls = ArouterDexFileShadow.class.getClassLoader().getResources(ROUTES);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    for (String f : new File(url.toURI()).list()) {
                        if (f.endsWith(".class")) names.add((ROUTES + f).replace('/', '.').replaceAll("\\.class$", ""));
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (JarEntry e : Collections.list(jar.entries())) {
                        if (e.getName().startsWith(ROUTES) && e.getName().endsWith(".class")) {
                            names.add(e.getName().replace('/', '.').replaceAll("\\.class$", ""));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {}
}
