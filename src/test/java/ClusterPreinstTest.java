/**
 * Checks the preinstall queries with assert statements, which run only when assertions are
 * enabled, after creating a build/node tree with usr/lib and an empty vipl.so.
 */
public class ClusterPreinstTest {
  public static void main(String[] arguments) throws Exception {
    var preinstall = new ClusterPreinstClassW32();
    new java.io.File("build/node/usr/lib").mkdirs();
    new java.io.File("build/node/vipl.so").createNewFile();
    // The expected temp path is TMPDIR, or /tmp when TMPDIR is unset.
    assert preinstall.getTempPath().equals(System.getenv().getOrDefault("TMPDIR", "/tmp")) : "temp path";
    assert preinstall.getSystemPath().equals("/usr/lib")
        && preinstall.querySystemPath("build/node").equals("build/node/usr/lib") : "system paths";
    assert preinstall.queryVIPL("build/node", "vipl.so") != null && !preinstall.isVIA() : "VIA and VIPL";
    // With C: and D: passed in, the expected letter is E.
    assert preinstall.queryDriveLetter(new String[] {"C:", "D:"}).equals("E") : "free drive letter";
    // Sized by getPartitionCount and left null-filled for fillPartitions.
    var partitions = new PartitionInfo[preinstall.getPartitionCount()];
    assert preinstall.fillPartitions(partitions) && partitions[0].size() > 0 : "partitions";
    assert preinstall.removeDirectory("build/node/usr/lib") : "directory removal";
  }
}
