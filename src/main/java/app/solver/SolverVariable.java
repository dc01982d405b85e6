/*
 * Tracks one variable of the solver. It holds its id, its type, a resolved value, and the Row
 * objects that currently refer to it. Rows are added once each and kept in insertion order. When
 * the variable gets its value, or when one of its rows is replaced, every client row is told about
 * the change and the client list is then emptied.
 */
package app.solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
  public final float[] coefficients;
  public int id;
  public boolean inUse;
  public boolean isFinal;
  public int lastPivot;
  public float value;
  public final float[] scratch = new float[9];
  public Row[] clientEquations = new Row[16];
  public int clientCount = 0;
  public int usageCount = 0;
  public int pivotCount = 0;
  public int type;

  public SolverVariable(int i) {
    this.id = -1;
    this.lastPivot = -1;
    this.coefficients = new float[9];
    this.inUse = false;
    this.type = i;
  }

  /**
   * Identity check, so adding the same Row twice keeps only one entry.
   */
  public final void addClientEquation(Row row) {
    for (int i = 0; i < this.clientCount; i++) {
      if (this.clientEquations[i] == row) {
        return;
      }
    }
    Row[] rowArr = this.clientEquations;
    int length = rowArr.length;
    int i2 = this.clientCount;
    if (i2 >= length) {
      // When the array is full it doubles, so the 17th client grows it from 16 to 32.
      this.clientEquations = Arrays.copyOf(rowArr, rowArr.length * 2);
    }
    Row[] rowArr2 = this.clientEquations;
    int i3 = this.clientCount;
    rowArr2[i3] = row;
    this.clientCount = i3 + 1;
  }

  /**
   * Later entries shift left to close the gap, which keeps their order. A row that is not present
   * leaves the list unchanged.
   */
  public final void removeClientEquation(Row row) {
    int i = this.clientCount;
    for (int i2 = 0; i2 < i; i2++) {
      if (this.clientEquations[i2] == row) {
        while (i2 < i - 1) {
          Row[] rowArr = this.clientEquations;
          rowArr[i2] = rowArr[i2 + 1];
          i2++;
        }
        this.clientCount--;
        return;
      }
    }
  }

  /**
   * Returns the variable to an unassigned state, with type 5 and id -1, and clears its client
   * references.
   */
  public final void reset() {
    this.type = 5;
    this.usageCount = 0;
    this.id = -1;
    this.lastPivot = -1;
    this.value = 0.0f;
    this.inUse = false;
    for (int i = 0; i < this.clientCount; i++) {
      this.clientEquations[i] = null;
    }
    this.clientCount = 0;
    this.pivotCount = 0;
    this.isFinal = false;
    Arrays.fill(this.scratch, 0.0f);
  }

  public final String toString() {
    return "" + this.id;
  }

  @Override
  public final int compareTo(Object obj) {
    // Orders by ascending id; a variable that was never given an id sorts with -1.
    return this.id - ((SolverVariable) obj).id;
  }

  public final void resolveValue(Solver solver, float f) {
    this.value = f;
    this.inUse = true;
    // The count is read once; rows may detach themselves while being updated.
    int count = this.clientCount;
    this.lastPivot = -1;
    for (int i = 0; i < count; i++) {
      this.clientEquations[i].updateFromVariable(solver, this, false);
    }
    this.clientCount = 0;
  }

  /**
   * Asks each client row to drop the given row from itself, then forgets every client.
   */
  public final void removeFromClients(Solver solver, Row row) {
    int count = this.clientCount;
    for (int i = 0; i < count; i++) {
      this.clientEquations[i].removeFromVariable(solver, row, false);
    }
    this.clientCount = 0;
  }
}
