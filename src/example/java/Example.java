/**
 * Prints the temporary directory path that ClusterPreinstClassW32 reports.
 */
public class Example {
  public static void main(String[] arguments) {
    System.out.println(new ClusterPreinstClassW32().getTempPath());
  }
}
