/*
 * A Robolectric shadow that replaces ARouter's dex-based class listing with a class-path scan. It
 * collects the binary names of classes directly in the package, from folders and jars alike.
 * Subpackages are never included, and the returned set has no order.
 */
package com.weldedex.drive.admin.testing;

import android.content.Context;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter.init finds its ARouter$$Root/Providers/Interceptors classes by listing the APK's dex files
 * (ClassUtils.getFileNameByPackageName); on the JVM there is no dex, so this lists the same package
 * on the class path instead. Everything else in ARouter runs unchanged.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

  @Implementation
  protected static Set<String> getFileNameByPackageName(Context context, String packageName)
      throws IOException, URISyntaxException {
    Set<String> names = new HashSet<>();
    String dir = packageName.replace('.', '/');
    // getResources gives one URL per class-path root holding the folder, so classes split across
    // build outputs or jars are all found.
    Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(dir);
    while (roots.hasMoreElements()) {
      URL url = roots.nextElement();
      if ("file".equals(url.getProtocol())) {
        File[] files = new File(url.toURI()).listFiles();
        if (files == null) continue;
        for (File f : files) {
          // A nested class file such as A$B.class yields A$B; replace swaps every ".class" in the
          // name, not only the suffix.
          if (f.getName().endsWith(".class")) names.add(packageName + "." + f.getName().replace(".class", ""));
        }
      } else if ("jar".equals(url.getProtocol())) {
        JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
          String n = e.nextElement().getName();
          // The indexOf test rejects deeper entries: for dir "x/y", "x/y/Z.class" passes, but
          // "x/y/sub/Z.class" has a slash at or after index 4 and is skipped.
          if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
            // Dropping the six characters of ".class" and turning slashes into dots gives the
            // binary name.
            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
          }
        }
      }
    }
    return names;
  }
}
