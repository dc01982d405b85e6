/*
 * Wraps the value stored under retry_hash in request tags. equals and hashCode follow the wrapped
 * Integer, so entries with equal values match; for example, a value of 2 hashes to 2 * 31 = 62.
 */
package app.request;

public final class RequestDataEntry {
    public final Integer value;

    public RequestDataEntry(Integer value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            return (other instanceof RequestDataEntry) && this.value.equals(((RequestDataEntry)other).value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "Entry(value=" + this.value + ", memoryCacheKey=null)";
    }
}
