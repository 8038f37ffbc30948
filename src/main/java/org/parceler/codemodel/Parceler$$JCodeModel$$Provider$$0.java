/*
 * Supplies a JCodeModel for the code generation scope: each get() builds an unscoped provider and
 * asks the CodeGenerationScope for the object stored under a class-and-name key, handing it that
 * provider.
 */
package org.parceler.codemodel;

import org.parceler.javaxinject.Provider;
import org.parceler.transfuse.CodeGenerationScope;
import org.parceler.transfuse.scope.Scope;
import org.parceler.transfuse.scope.ScopeKey;
import org.parceler.transfuse.scope.Scopes;

public class Parceler$$JCodeModel$$Provider$$0 implements Provider<JCodeModel> {

    private Scopes scopes;

    public Parceler$$JCodeModel$$Provider$$0(Scopes scopes) {
        this.scopes = scopes;
    }

    @Override
    public JCodeModel get() {
        Parceler$$JCodeModel$$UnscopedProvider$$0 unscopedProvider = new Parceler$$JCodeModel$$UnscopedProvider$$0(scopes);
        // If getScope returns null here, the next line throws NullPointerException.
        Scope scope = scopes.getScope(CodeGenerationScope.class);
        JCodeModel jCodeModel = scope.getScopedObject(ScopeKey.get(JCodeModel.class, "org.parceler.codemodel.JCodeModel"), unscopedProvider);
        return jCodeModel;
    }

}
