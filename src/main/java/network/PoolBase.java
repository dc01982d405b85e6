/*
 * Item list plus the processor count, read once at class load.
 */
package network;

import java.util.ArrayList;

public abstract class PoolBase {
    public ArrayList items;

    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
