package glide.simple;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import util.Preconditions;

/** {@link Resource} 의 단순 구현. 리소스를 관리하지 않고 추가 비용 없이 값을 그대로 통과시켜기 위한 용도이다. */
public class SimpleResource<T> implements Resource<T> {
    protected final T value;

    public SimpleResource(@NonNull T value) {
        // A null value is rejected, so get never returns null.
        this.value = Preconditions.checkNotNull(value);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // hack: Class<T> 로 캐스트하는 것이 맞으나 runtime 에 타입 정보가 소거되므로 의미가 없기 때문에 unchecked 에러를 무시하고 구현해버린다.
        return (Class<T>) value.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        // hack: 모든 리소스는 하나의 크기로 계산되도록 한다. SimpleResource 는 리소스를 관리하지 않기 때문에 recycle 할 일이 없다.
        return 1;
    }

    @Override
    public void recycle() {
        // hack: 관리할 리소스가 없으므로 recycle 하는 것은 불가능하다.
    }
}
