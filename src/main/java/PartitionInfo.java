/** A partition that fillPartitions stores. */
public record PartitionInfo(String name, long size) {}
