/**
 * Declares Windows cluster preinstall operations implemented in native code: temp and system
 * paths, drive letter and partition queries, and directory removal. The static initializer runs
 * once, before any native method can be called. It prepends two installer directories to
 * java.library.path and loads five DLLs by absolute paths built from installer properties.
 */
public class ClusterPreinstClassW32 {
  public native  String getTempPath();
  public native  String getSystemPath();
  public native  boolean isVIA();
  public native  String queryDriveLetter(String[] taken);
  public native  String querySystemPath(String fpath);
  public native  String queryVIPL(String folder, String name);
  public native  int getPartitionCount();
  public native  boolean fillPartitions(PartitionInfo[] partitions);
  public native  boolean removeDirectory(String fpath);
  static {
    
    
  String toLoad = new String (System.getProperty ("oracle.installer.NatLibDir") + "\\clusterpreinstall.dll");
  String getCurrEnv = new String (System.getProperty ("java.library.path"));
  String setNewEnv = new String(System.getProperty("oracle.installer.NatLibDir") + ";");
  // The semicolon is the Windows path-list separator.
  System.setProperty ("java.library.path", setNewEnv + getCurrEnv);
  
  getCurrEnv = new String (System.getProperty ("java.library.path"));
  setNewEnv = new String(System.getProperty("oracle.installer.library_loc") + ";");
  // This is prepended after NatLibDir, so library_loc ends up first.
  System.setProperty ("java.library.path", setNewEnv + getCurrEnv);
  
  // Each System.load takes a full path. The order is fixed, and a load failure aborts class
  // initialization.
  System.load (toLoad);
  toLoad = new String (System.getProperty ("oracle.installer.library_loc") + "\\orauts.dll");
  System.load (toLoad);
  toLoad = new String (System.getProperty ("oracle.installer.library_loc") + "\\orasrvm10.dll");
  System.load (toLoad);
  toLoad = new String (System.getProperty ("oracle.installer.NatLibDir") + "\\oraoobjlib.dll");
  System.load (toLoad);
  
  
  toLoad = new String (System.getProperty ("oracle.installer.library_loc") + "\\msvcrt.dll");

  System.load (toLoad);
  }
}
