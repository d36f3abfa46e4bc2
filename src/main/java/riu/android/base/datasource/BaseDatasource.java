/*
 * Abstract store for one type: save writes a value and load reads it back.
 */
package riu.android.base.datasource;

public abstract class BaseDatasource<T> {

    public abstract void save(T data);

    public abstract T load();

}
