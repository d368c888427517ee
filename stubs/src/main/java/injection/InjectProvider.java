// Stand-in for javax.inject.Provider (R8 name); reached only from the Dagger factories R8 merged into app.binding classes.
package injection;

public interface InjectProvider {
    Object get();
}
