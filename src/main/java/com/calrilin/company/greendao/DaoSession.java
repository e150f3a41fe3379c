/* Stand-in for the greenDAO generator's output: written by hand in its generated form. */
package com.calrilin.company.greendao;

import com.calrilin.company.entity.DraftEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copy of the registered config, so this session's identity cache is not shared
     * with other sessions.
     */
    private final DaoConfig draftEntityDaoConfig;

    private final DraftEntityDao draftEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves the master's config untouched; the type passed
        // in decides whether loaded drafts are cached.
        draftEntityDaoConfig = daoConfigMap.get(DraftEntityDao.class).clone();
        draftEntityDaoConfig.initIdentityScope(type);

        draftEntityDao = new DraftEntityDao(draftEntityDaoConfig, this);

        registerDao(DraftEntity.class, draftEntityDao);
    }

    /**
     * Empties only the in-memory cache of loaded drafts; table rows are untouched, and later loads
     * read fresh objects from the database.
     */
    public void clear() {
        draftEntityDaoConfig.clearIdentityScope();
    }

    public DraftEntityDao getDraftEntityDao() {
        return draftEntityDao;
    }
}
