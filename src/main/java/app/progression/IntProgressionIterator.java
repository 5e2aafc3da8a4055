package app.progression;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {


    // returns the current value and moves on by one step
    @Override
    public int nextInt() {
        int value = this.nextValue;
        // Iteration stops on equality, so last must be reachable from first in whole steps.
        // nextValue then never moves past last and cannot overflow.
        if (value == this.last) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }

            this.hasNextValue = false;
        } else {
            this.nextValue += this.step;
        }

        return value;
    }


    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }


    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // The iterator is empty when first lies beyond last in the step's direction. nextValue is
        // then last, so nextInt() throws at once. Example: (1, 7, 3) yields 1, 4, 7.
        boolean hasElements = true;
        if (this.step > 0) {
            if (first > last) {
                hasElements = false;
            }
        } else if (first < last) {
            hasElements = false;
        }

        this.hasNextValue = hasElements;
        this.nextValue = !this.hasNextValue ? last : first;

    }

    public final int step;
    public boolean hasNextValue;
    public final int last;
    public int nextValue;
}
