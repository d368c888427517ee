// R8 name of androidx.lifecycle.MutableLiveData (j = setValue, i = postValue): a MutableLiveData.
package androidx.lifecycle;

public class r_2<T> extends MutableLiveData<T> {
    public r_2(T value) {
        super(value);
    }

    public void j(T value) {
        setValue(value);
    }

    public void i(T value) {
        postValue(value);
    }
}
