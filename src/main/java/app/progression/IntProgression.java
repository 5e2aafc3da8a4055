/*
 * Describes an int sequence from first toward an end in steps of step, and hands out iterators
 * over it. A zero or Integer.MIN_VALUE step is rejected, and the end is moved back to the last
 * value the steps land on.
 */
package app.progression;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer>  {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }

        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // last is the final value actually reached from start in steps of step
        if (step > 0) {
            // Example with start 1, end 8 and step 3: floorMod(8,3)=2 and floorMod(1,3)=1, so last
            // = 8 - floorMod(2-1,3) = 7, giving 1, 4, 7.
            this.last = start < end ? end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step) : end;
        } else if (step < 0) {
            this.last = start > end ? end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step) : end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        this.step = step;

    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }


}
