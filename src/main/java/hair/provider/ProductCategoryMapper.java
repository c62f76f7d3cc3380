package hair.provider;

public final class ProductCategoryMapper {

    /**
     * Passes a freshly created value from the factory through checkNotNullFromProvides.
     */
    public static PhotoSelectionActions createCategory(PhotoSelectionFactory factory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(factory.create());
    }

}
