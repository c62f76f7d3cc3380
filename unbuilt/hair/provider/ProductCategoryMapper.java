package hair.provider;

public final class ProductCategoryMapper implements tg.a_2 {

    /**
     * Passes a freshly created value from the factory through sg.d.d.
     */
    public static PhotoSelectionActions createCategory(PhotoSelectionFactory factory) {
        return sg.d.d(factory.create());
    }

}
