/*
 * An empty subclass; its members all come from BaseDao.
 */
package com.brasavex.tvshowsquiz.domain.rest.entity;

public class SuggestProductionDao extends BaseDao<SuggestProductionDao> {
}
