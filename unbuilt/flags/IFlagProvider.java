/*
 * Defines a binder interface that reads long, int, boolean or string flags by name. Each read
 * takes a default value and a data source version, and init takes a wrapped context object.
 */
package flags;

import android.os.IInterface;

import objectwrapper.ObjectWrapper;

public interface IFlagProvider extends IInterface {
  long getLongFlagValue(String name, long defaultValue, int dataSourceVersion);

  int getIntFlagValue(String name, int defaultValue, int dataSourceVersion);

  boolean getBooleanFlagValue(String name, boolean defaultValue, int dataSourceVersion);

  String getStringFlagValue(String name, String defaultValue, int dataSourceVersion);

  void init(ObjectWrapper context);
}
