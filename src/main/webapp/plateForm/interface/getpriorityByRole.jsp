<%@ page contentType="text/xml;charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<?xml version="1.0" encoding="UTF-8"?>
<app_modules>
<c:forEach items="${app_Module_list}" var="m">
<app_module><id>${m.id}</id><appModuleId><c:out value="${m.appModuleId}"/></appModuleId><appModuleName><c:out value="${m.appModuleName}"/></appModuleName><appModuleUrl><c:out value="${m.appModuleUrl}"/></appModuleUrl><parentId>${m.parentId}</parentId><parentName><c:out value="${m.parentName}"/></parentName></app_module>
</c:forEach>
</app_modules>
