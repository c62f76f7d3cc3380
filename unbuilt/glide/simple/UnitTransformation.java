package glide.simple;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import load.Transformation;

/**
 * {@link Transformation} 의 단순 구현. 입력값을 변환하지 않고 그대로 통과시킨다.
 */
public final class UnitTransformation<T> implements Transformation<T> {
    /**
     * One shared instance serves every T, because transform never touches a T value.
     */
    private static final Transformation<?> INSTANCE = new UnitTransformation<>();

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> UnitTransformation<T> get() {
        // hack: unchecked 에러 무시한다. T 를 제외한 나머지 부분은 동작에 영향을 주지 않으며, T 는 변환과정에서 인터페이스에서 가져오기는 하지만 실제 사용되는 로직은 없다.
        return (UnitTransformation<T>) INSTANCE;
    }

    private UnitTransformation() {
        // hack: final 이므로 상속 안된다. UnitTransformation 안의 INSTANCE 가 유일한 인스턴스임.
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        // Returns the input Resource itself. The requested width and height have no effect, and no
        // new resource is created.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // nothing to do. 변환하지 않으므로 digest 에 추가할 값이 없다.
    }
}
